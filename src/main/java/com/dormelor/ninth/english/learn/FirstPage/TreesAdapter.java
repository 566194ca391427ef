/*
 * Binds the list of Category_Model passed to its constructor to cards inflated from custom_view,
 * labelling each card with the category name. A tap on the label or the card calls onItemClick on
 * the registered OnItemClickListener. FirstPage registers a listener that opens CategoryDetails.
 * The list is kept by reference and never copied.
 */
package com.dormelor.ninth.english.learn.FirstPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.ninth.english.learn.Model.Category_Model;
import com.dormelor.ninth.english.learn.R;

import java.util.ArrayList;

public class TreesAdapter extends RecyclerView.Adapter<TreesAdapter.ViewHolder>
{
    private Context mContext;
    private ArrayList<Category_Model> CategoryAll_Data;
    private OnItemClickListener onItemClickListener;

    public TreesAdapter(Context context,ArrayList<Category_Model> cat_Model)
    {
        this.mContext = context;
        this.CategoryAll_Data = cat_Model;
    }

    @Override
    public TreesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View mView = LayoutInflater.from(mContext).inflate(R.layout.custom_view,parent,false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(TreesAdapter.ViewHolder holder, int position) {

        // Declared final so that the click listener captures this row's category. Binding a
        // recycled holder again replaces both listeners.
        final Category_Model Cat_ModelData = CategoryAll_Data.get(position);
        holder.mTextViewLabel.setText(Cat_ModelData.getName());

        View.OnClickListener mClickListener= new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                // Requires setOnItemClickListener to have been called first. FirstPage does this
                // right after attaching the adapter.
                onItemClickListener.onItemClick(Cat_ModelData);
            }
        };

        holder.mTextViewLabel.setOnClickListener(mClickListener);
        holder.mCardView.setOnClickListener(mClickListener);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return (CategoryAll_Data != null) ? CategoryAll_Data.size() : 0;
    }

    /**
     * Looks up the card and the label once for each inflated view, so onBindViewHolder only sets
     * text and listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        public TextView mTextViewLabel;
        public CardView mCardView;
        public ViewHolder(View mView)
        {
            super(mView);

            mCardView = mView.findViewById(R.id.card_view);
            mTextViewLabel = mView.findViewById(R.id.tv_label);
        }
    }
}
