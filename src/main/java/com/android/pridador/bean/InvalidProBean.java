/*
 * Describes a cart notice with a title and a list of products, each carrying its id, error
 * message, name, image, price text and an int quantity. Price and id are strings, so no arithmetic
 * happens here. The product fields begin with capital letters, so serializers that map field names
 * directly use those exact names.
 */
package com.android.pridador.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车优先级最高提示
 */

public class InvalidProBean implements Serializable {

    private String title;
    private List<ProductListBean> productList;

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public String getTitle() {
        return title;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Implements Serializable too, because serializing the outer object also writes each element
     * of productList, and a non-serializable element would make that fail.
     */
    public static class ProductListBean implements Serializable {

        private String ProductSysNo;
        private String ErrorMsg;
        private String ProductName;
        private String ProductImage;
        private String Price;
        private int Qty;

        public String getErrorMsg() {
            return ErrorMsg;
        }

        public String getPrice() {
            return Price;
        }

        public String getProductImage() {
            return ProductImage;
        }

        public String getProductName() {
            return ProductName;
        }

        public String getProductSysNo() {
            return ProductSysNo;
        }

        public int getQty() {
            return Qty;
        }

        public void setErrorMsg(String errorMsg) {
            ErrorMsg = errorMsg;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public void setProductImage(String productImage) {
            ProductImage = productImage;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public void setProductSysNo(String productSysNo) {
            ProductSysNo = productSysNo;
        }

        public void setQty(int qty) {
            Qty = qty;
        }
    }
}
