/*
 * Turns a MiddleCategoryBean into an ObjectBox record. Its static ids come from the Property table
 * in MiddleCategoryBean_. put passes the values to the native cursor in two collect calls: four
 * strings open the record, then the remaining strings, the three numbers and the two flags
 * complete it and the stored id is returned. The nested factory, held by MiddleCategoryBean_, lets
 * the store create this cursor inside a transaction.
 */
package com.pridador.android.database.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor for entities of {@link MiddleCategoryBean}.
 */
@SuppressWarnings("unused")
public final class MiddleCategoryBeanCursor extends Cursor<MiddleCategoryBean> {
    private static final MiddleCategoryBean_.MiddleCategoryBeanIdGetter ID_GETTER = MiddleCategoryBean_.__ID_GETTER;

    // @formatter:off
    private static final int __ID_sysNo = MiddleCategoryBean_.sysNo.id;//long类型的商品目录系统编号id
    private static final int __ID_name = MiddleCategoryBean_.name.id;//string类型的目录名称id
    private static final int __ID_imgUrl = MiddleCategoryBean_.imgUrl.id;//string类型的商品图片链接id
    private static final int __ID_seoTitle = MiddleCategoryBean_.seoTitle.id;//string类型的seo标题id
    private static final int __ID_seoKeyword = MiddleCategoryBean_.seoKeyword.id;//string类型的seo关键字id
    private static final int __ID_seoDescription = MiddleCategoryBean_.seoDescription.id;//string类型的seo描述id
    private static final int __ID_orderNum = MiddleCategoryBean_.orderNum.id;//long类型的排序码id
    private static final int __ID_webSiteSysNo = MiddleCategoryBean_.webSiteSysNo.id;//string类型的网站id
    /**
     * Resolves to 2, the id given as the third Property argument for parentSysNo, even though it
     * sits at position 9 of the property list; name resolves to 4.
     */
    private static final int __ID_parentSysNo = MiddleCategoryBean_.parentSysNo.id;//long类型的父目录编号id
    private static final int __ID_atFirst = MiddleCategoryBean_.atFirst.id;//boolean类型的是否是第一条数据id
    private static final int __ID_atLast = MiddleCategoryBean_.atLast.id;//boolean类型的是否是最后一条数据id
    // @formatter:on

    public MiddleCategoryBeanCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, MiddleCategoryBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MiddleCategoryBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(MiddleCategoryBean entity) {
        String name = entity.getName();//目录名称
        // A 0 property id makes the collect call skip the slot, so a null name is not written at
        // all.
        int __id_name = name != null ? __ID_name : 0;
        String imgUrl = entity.getImgUrl();//商品图片链接
        int __id_imgUrl = imgUrl != null ? __ID_imgUrl : 0;
        String seoTitle = entity.getSeoTitle();//seo标题
        int __id_seoTitle = seoTitle != null ? __ID_seoTitle : 0;
        String seoKeyword = entity.getSeoKeyword();//seo关键字
        int __id_seoKeyword = seoKeyword != null ? __ID_seoKeyword : 0;

        // Flag 1 opens a new record without a key; the key is given only in the completing call
        // below.
        collect400000(cursor, 0, 1, __id_name, name, __id_imgUrl, imgUrl, __id_seoTitle, seoTitle, __id_seoKeyword, seoKeyword);

        String seoDescription = entity.getSeoDescription();//seo描述
        int __id_seoDescription = seoDescription != null ? __ID_seoDescription : 0;
        String webSiteSysNo = entity.getWebSiteSysNo();//网站系统编号
        int __id_webSiteSysNo = webSiteSysNo != null ? __ID_webSiteSysNo : 0;

        long __id_sysNo = entity.getSysNo();//目录系统编号
        long __id_orderNum = entity.getOrderNum();//排序
        long __id_parentSysNo = entity.getParentSysNo();//父目录编号
        boolean __id_atFirst = entity.getAtFirst();//是否是第一条数据
        boolean __id_atLast = entity.getAtLast();//是否是最后一条数据
        // Flag 2 finishes the record with entity.id as key; an id of 0 gets a new id from
        // ObjectBox, and storing it back makes later puts update this record. The third string
        // slot and the byte-array slot are unused, parentSysNo fills the third long slot, and the
        // flags go in as 1 or 0.
        return entity.id = collect313311(cursor, entity.id, 2,
                __id_seoDescription, seoDescription, __id_webSiteSysNo, webSiteSysNo, 0, null, 0, null, __ID_sysNo, __id_sysNo, __ID_orderNum, __id_orderNum,
                __ID_parentSysNo, __id_parentSysNo, __ID_atFirst, __id_atFirst ? 1 : 0, __ID_atLast, __id_atLast ? 1 : 0, 0, 0, 0, 0, 0, 0);
    }

    static final class MiddleCategoryBeanCursorFactory implements CursorFactory<MiddleCategoryBean> {
        @Override
        public Cursor<MiddleCategoryBean> createCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
            return new MiddleCategoryBeanCursor(tx, rawCursor, boxStore);
        }
    }
}
