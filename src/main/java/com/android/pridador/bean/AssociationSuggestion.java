/*
 * Wraps the keyword suggestion list; the getter returns the stored list itself, which stays null
 * until it is set.
 */
package com.android.pridador.bean;

import java.io.Serializable;
import java.util.List;

public class AssociationSuggestion implements Serializable {
    private List<AssociationSuggestionChild> associationList;

    public List<AssociationSuggestionChild> getAssociationList() {
        return associationList;
    }

    public void setAssociationList(List<AssociationSuggestionChild> associationList) {
        this.associationList = associationList;
    }
}
