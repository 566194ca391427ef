/*
 * Shared tap callback for both lists. TreesAdapter calls onItemClick with a category, and
 * Details_Adapter calls onSubCategory with one of its entries. Each screen leaves the method it
 * never receives empty.
 */
package com.dormelor.ninth.english.learn.FirstPage;

import com.dormelor.ninth.english.learn.Model.Category_Details;
import com.dormelor.ninth.english.learn.Model.Category_Model;

public interface OnItemClickListener {
    public void onItemClick(Category_Model cat_Model);
    public void onSubCategory(Category_Details cat_Details);
}
