/*
 * Plain mutable holder for four strings (an ID, a category ID, Exc_Name and a file name), each
 * stored by its setter and returned unchanged by its getter.
 */
package com.dormelor.ninth.english.learn.Model;

public class Category_Details {
     private String ID;
     private String CategoryID;
     private String Exc_Name;
     private String FileName;

     public void setID(String ID) {
          this.ID = ID;
     }

     public void setCategoryID(String CategoryID) {
          this.CategoryID = CategoryID;
     }

     public void setExc_Name(String Exc_Name) {
          this.Exc_Name = Exc_Name;
     }

     public void setFileName(String FileName) {
          this.FileName = FileName;
     }

     /**
      * Each getter returns null until its setter has run, because no constructor or initializer
      * gives the fields values.
      */
     public String getFileName() {
          return FileName;
     }

     public String getExc_Name() {
          return Exc_Name;
     }

     public String getCategoryID() {
          return CategoryID;
     }

     public String getID() {
          return ID;
     }
}
