/*
 * Binds a list of Category_Details to cards inflated from custom_view, labelling each card with
 * its Exc_Name. A tap on either the label or the card goes to the registered OnItemClickListener
 * through onSubCategory. The list is kept by reference from the constructor and is never copied.
 */
package com.dormelor.ninth.english.learn.Details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.ninth.english.learn.FirstPage.OnItemClickListener;
import com.dormelor.ninth.english.learn.Model.Category_Details;
import com.dormelor.ninth.english.learn.R;

import java.util.ArrayList;

public class Details_Adapter extends RecyclerView.Adapter<Details_Adapter.ViewHolder>
{
    private Context mContext;
    private ArrayList<Category_Details> SubCategoryAll_Data;
    private OnItemClickListener onItemClickListener;

    public Details_Adapter(Context context,ArrayList<Category_Details> Cat_Details)
    {
        this.mContext = context;
        this.SubCategoryAll_Data = Cat_Details;
    }

    @Override
    public Details_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View mView = LayoutInflater.from(mContext).inflate(R.layout.custom_view,parent,false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(Details_Adapter.ViewHolder holder, int position) {

        // Declared final so that the click listener captures this position's item. When a recycled
        // holder is bound again, its listeners are replaced.
        final Category_Details Cat_DetailsData = SubCategoryAll_Data.get(position);
        holder.mTextViewLabel.setText(Cat_DetailsData.getExc_Name());

        View.OnClickListener mClickListener= new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                // setOnItemClickListener must have been called before any tap reaches this line.
                // CategoryDetails does this right after creating the adapter.
                onItemClickListener.onSubCategory(Cat_DetailsData);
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
        return (SubCategoryAll_Data != null) ? SubCategoryAll_Data.size() : 0;
    }

    /**
     * Looks up the card and the label once for each inflated view, so binding does not search the
     * view tree again.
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
