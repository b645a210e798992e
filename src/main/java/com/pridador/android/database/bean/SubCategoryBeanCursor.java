/*
 * Turns a SubCategoryBean into an ObjectBox record. Static ids come from the Property table in
 * SubCategoryBean_. put sends the values to the native cursor in three collect calls: one opens
 * the record with four strings, one adds the other strings, three longs and the flags, and one
 * adds parentSysNo, completes the record and returns its id. The nested factory, held by
 * SubCategoryBean_, lets the store build this cursor for a transaction.
 */
package com.pridador.android.database.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor for entities of {@link SubCategoryBean}.
 */
@SuppressWarnings("unused")
public final class SubCategoryBeanCursor extends Cursor<SubCategoryBean> {
    private static final SubCategoryBean_.SubCategoryBeanIdGetter ID_GETTER = SubCategoryBean_.__ID_GETTER;

    // @formatter:off
    private static final int __ID_sysNo = SubCategoryBean_.sysNo.id;//long类型的商品目录系统编号id
    private static final int __ID_name = SubCategoryBean_.name.id;//string类型的目录名称id
    private static final int __ID_imgUrl = SubCategoryBean_.imgUrl.id;//string类型的商品图片链接id
    private static final int __ID_seoTitle = SubCategoryBean_.seoTitle.id;//string类型的seo标题id
    private static final int __ID_seoKeyword = SubCategoryBean_.seoKeyword.id;//string类型的seo关键字id
    private static final int __ID_seoDescription = SubCategoryBean_.seoDescription.id;//string类型的seo描述id
    private static final int __ID_orderNum = SubCategoryBean_.orderNum.id;//long类型的排序码id
    private static final int __ID_webSiteSysNo = SubCategoryBean_.webSiteSysNo.id;//string类型的网站id
    /**
     * Resolves to 2 and the next one, parentSysNo, to 3: these are the third Property arguments in
     * SubCategoryBean_, not their positions 9 and 10.
     */
    private static final int __ID_mainSysNo = SubCategoryBean_.mainSysNo.id;//long类型的大类目录编号id
    private static final int __ID_parentSysNo = SubCategoryBean_.parentSysNo.id;//long类型的父目录编号id
    private static final int __ID_atFirst = SubCategoryBean_.atFirst.id;//boolean类型的是否是第一条数据id
    private static final int __ID_atLast = SubCategoryBean_.atLast.id;//boolean类型的是否是最后一条数据id
    // @formatter:on

    public SubCategoryBeanCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, SubCategoryBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SubCategoryBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(SubCategoryBean entity) {
        String name = entity.getName();//目录名称
        // With a 0 property id the collect call skips the slot, so a null name is not written.
        int __id_name = name != null ? __ID_name : 0;
        String imgUrl = entity.getImgUrl();//商品图片链接
        int __id_imgUrl = imgUrl != null ? __ID_imgUrl : 0;
        String seoTitle = entity.getSeoTitle();//seo标题
        int __id_seoTitle = seoTitle != null ? __ID_seoTitle : 0;
        String seoKeyword = entity.getSeoKeyword();//seo关键字
        int __id_seoKeyword = seoKeyword != null ? __ID_seoKeyword : 0;

        // Flag 1 opens a new record; the key stays 0 because only the last call carries the
        // entity's id.
        collect400000(cursor, 0, 1, __id_name, name, __id_imgUrl, imgUrl, __id_seoTitle, seoTitle, __id_seoKeyword, seoKeyword);

        String seoDescription = entity.getSeoDescription();//seo描述
        int __id_seoDescription = seoDescription != null ? __ID_seoDescription : 0;
        String webSiteSysNo = entity.getWebSiteSysNo();//网站系统编号
        int __id_webSiteSysNo = webSiteSysNo != null ? __ID_webSiteSysNo : 0;

        long __id_sysNo = entity.getSysNo();//目录系统编号
        long __id_orderNum = entity.getOrderNum();//排序
        long __id_mainSysNo = entity.getMainSysNo();//大类目录编号
        boolean __id_atFirst = entity.getAtFirst();//是否是第一条数据
        boolean __id_atLast = entity.getAtLast();//是否是最后一条数据
        // Flag 0 and key 0 mark a middle call that only adds values. Its three long slots already
        // hold sysNo, orderNum and mainSysNo, which is why parentSysNo needs the call after it.
        collect313311(cursor, 0, 0,
                __id_seoDescription, seoDescription, __id_webSiteSysNo, webSiteSysNo, 0, null, 0, null, __ID_sysNo, __id_sysNo, __ID_orderNum, __id_orderNum,
                __ID_mainSysNo, __id_mainSysNo, __ID_atFirst, __id_atFirst ? 1 : 0, __ID_atLast, __id_atLast ? 1 : 0, 0, 0, 0, 0, 0, 0);
        long __id_parentSysNo = entity.getParentSysNo();//父目录编号
        // Flag 2 completes the record under entity.id; with id 0 ObjectBox assigns a new one, and
        // writing it back lets the next put update this record. The three other long slots here
        // are empty 0 pairs.
        return entity.id = collect004000(cursor, entity.id, 2,
                __ID_parentSysNo, __id_parentSysNo, 0, 0, 0, 0, 0, 0);
    }

    static final class SubCategoryBeanCursorFactory implements CursorFactory<SubCategoryBean> {
        @Override
        public Cursor<SubCategoryBean> createCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
            return new SubCategoryBeanCursor(tx, rawCursor, boxStore);
        }
    }
}
