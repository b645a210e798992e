/*
 * Groups three kinds of input suggestions in one response. Two parts share the AssociationProduct
 * type and the third is an AssociationSuggestion. Any part the source leaves out stays null, so a
 * reader checks each part on its own.
 */
package com.android.pridador.bean;

public class AssociationBase {

    private AssociationProduct applicationAssociation;//应用联想
    private AssociationProduct productAssociationInfo;//商品联想
    private AssociationSuggestion suggestionAssociationInfo;//关键词联想

    public AssociationProduct getApplicationAssociation() {
        return applicationAssociation;
    }

    public AssociationProduct getProductAssociationInfo() {
        return productAssociationInfo;
    }

    public AssociationSuggestion getSuggestionAssociationInfo() {
        return suggestionAssociationInfo;
    }

    public void setApplicationAssociation(AssociationProduct applicationAssociation) {
        this.applicationAssociation = applicationAssociation;
    }

    public void setProductAssociationInfo(AssociationProduct productAssociationInfo) {
        this.productAssociationInfo = productAssociationInfo;
    }

    public void setSuggestionAssociationInfo(AssociationSuggestion suggestionAssociationInfo) {
        this.suggestionAssociationInfo = suggestionAssociationInfo;
    }
}
