/*
 * Holds one child order: a modify flag, a type code and name, a key, an item count, an amount, a
 * delivery-time type with its name and choices, and three product lists. Values pass through
 * setters and getters unchanged, except getTotalAmt, which replaces an empty amount with "0".
 * Unlike SOInfo and ShoppingInfo, it does not implement Serializable.
 */
package com.android.pridador.bean;

import com.android.benlai.bean.DistributionInfo;
import com.android.benlai.bean.SoChildProductBean;
import com.android.benlai.tool.StringUtils;

import java.util.List;

public class SoChildInfo {
    private int IsCanModify;
    private int ChildType;
    /**
     * SysNo is a String here, whereas SOInfo keeps its SysNo as an int.
     */
    private String SysNo;
    private String ChildTypeName;
    private int TotalCount;
    private String TotalAmt;
    /**
     * The numeric code sits beside DistributionRequireTypeName and the ShipTimeType choices; the
     * class keeps them separate and never checks that the name matches the code.
     */
    private int DistributionRequireType;//子单配送时间类型
    private String DistributionRequireTypeName;
    private List<DistributionInfo> ShipTimeType;
    private List<SoChildProductBean> ProductList;
    private List<NoPackProductListBean> NoPackProductList;
    private List<PackageInfoBean> PackageInfos;
    public String getSysNo() {
        return SysNo;
    }

    public void setSysNo(String sysNo) {
        SysNo = sysNo;
    }

    public int getDistributionRequireType() {
        return DistributionRequireType;
    }

    public void setDistributionRequireType(int distributionRequireType) {
        DistributionRequireType = distributionRequireType;
    }

    public String getDistributionRequireTypeName() {
        return DistributionRequireTypeName;
    }

    public void setDistributionRequireTypeName(String distributionRequireTypeName) {
        DistributionRequireTypeName = distributionRequireTypeName;
    }

    public int getIsCanModify() {
        return IsCanModify;
    }

    public void setIsCanModify(int isCanModify) {
        IsCanModify = isCanModify;
    }


    public int getChildType() {
        return ChildType;
    }

    public void setChildType(int childType) {
        ChildType = childType;
    }

    public String getChildTypeName() {
        return ChildTypeName;
    }

    public void setChildTypeName(String childTypeName) {
        ChildTypeName = childTypeName;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    /**
     * Returns "0" (String.valueOf(0)) when StringUtils.isEmpty judges the stored amount empty, and
     * the stored text otherwise, so "12.50" reads back as "12.50" and a caller can parse the
     * result without testing for that empty case. The cast to Object makes the compiler choose the
     * isEmpty overload that takes an Object.
     */
    public String getTotalAmt() {
        return StringUtils.isEmpty((Object) TotalAmt) ? String.valueOf(0) : TotalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        TotalAmt = totalAmt;
    }

    public List<DistributionInfo> getShipTimeType() {
        return ShipTimeType;
    }

    public void setShipTimeType(List<DistributionInfo> shipTimeType) {
        ShipTimeType = shipTimeType;
    }

    public List<SoChildProductBean> getProductList() {
        return ProductList;
    }

    public void setProductList(List<SoChildProductBean> productList) {
        ProductList = productList;
    }

    public List<NoPackProductListBean> getNoPackProductList() {
        return NoPackProductList;
    }

    public void setNoPackProductList(List<NoPackProductListBean> noPackProductList) {
        NoPackProductList = noPackProductList;
    }

    public List<PackageInfoBean> getPackageInfos() {
        return PackageInfos;
    }

    public void setPackageInfos(List<PackageInfoBean> packageInfos) {
        PackageInfos = packageInfos;
    }

}
