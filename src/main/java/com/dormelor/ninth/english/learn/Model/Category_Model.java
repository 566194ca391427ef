/*
 * Mutable holder for an ID and a name as strings; both stay null until set, and the setters store
 * values without checks.
 */
package com.dormelor.ninth.english.learn.Model;

public class Category_Model {
     private String ID;
     private String Name;

     public void setID(String ID) {
          this.ID = ID;
     }

     public void setName(String Name) {
          this.Name = Name;
     }

     public String getName() {
          return Name;
     }

     public String getID() {
          return ID;
     }
}
