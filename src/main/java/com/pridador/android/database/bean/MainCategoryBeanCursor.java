/*
 * Turns a MainCategoryBean into an ObjectBox record. The static property ids are read from
 * MainCategoryBean_ when the class loads. put sends the entity's values to the native cursor in
 * two collect calls: the first opens the record and the second completes it and returns the stored
 * id. MainCategoryBean_ holds the nested factory, which is how the store builds this cursor for a
 * transaction.
 */
package com.pridador.android.database.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor for entities of {@link MainCategoryBean}.
 */
@SuppressWarnings("unused")
public final class MainCategoryBeanCursor extends Cursor<MainCategoryBean> {
    private static final MainCategoryBean_.MainCategoryBeanIdGetter ID_GETTER = MainCategoryBean_.__ID_GETTER;

    // @formatter:off
    private static final int __ID_sysNo = MainCategoryBean_.sysNo.id;//long类型的商品目录系统编号id
    /**
     * Each constant is the third Property argument in MainCategoryBean_, for example 2 for name, 3
     * for sysNo and 12 for target; the native side matches values to columns by these ids.
     */
    private static final int __ID_name = MainCategoryBean_.name.id;//string类型的大类目录名称id
    private static final int __ID_imgUrl = MainCategoryBean_.imgUrl.id;//string类型的商品图片链接id
    private static final int __ID_seoTitle = MainCategoryBean_.seoTitle.id;//string类型的seo标题id
    private static final int __ID_seoKeyword = MainCategoryBean_.seoKeyword.id;//string类型的seo关键字id
    private static final int __ID_seoDescription = MainCategoryBean_.seoDescription.id;//string类型的seo描述id
    private static final int __ID_orderNum = MainCategoryBean_.orderNum.id;//long类型的排序码id
    private static final int __ID_webSiteSysNo = MainCategoryBean_.webSiteSysNo.id;//string类型的网站id
    private static final int __ID_atFirst = MainCategoryBean_.atFirst.id;//boolean类型的是否是第一条数据id
    private static final int __ID_atLast = MainCategoryBean_.atLast.id;//boolean类型的是否是最后一条数据id
    private static final int __ID_target = MainCategoryBean_.target.id;//string类型的目标跳转id
    // @formatter:on

    public MainCategoryBeanCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, MainCategoryBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MainCategoryBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(MainCategoryBean entity) {
        String name = entity.getName();//大类目录名称
        // A property id of 0 makes the collect call skip that slot, so a null name is left out of
        // the record instead of being stored as a value.
        int __id_name = name != null ? __ID_name : 0;
        String imgUrl = entity.getImgUrl();//商品图片链接
        int __id_imgUrl = imgUrl != null ? __ID_imgUrl : 0;
        String seoTitle = entity.getSeoTitle();//seo标题
        int __id_seoTitle = seoTitle != null ? __ID_seoTitle : 0;
        String seoKeyword = entity.getSeoKeyword();//seo关键字
        int __id_seoKeyword = seoKeyword != null ? __ID_seoKeyword : 0;

        // Flag 1 starts a new record; the key stays 0 here because only the completing call
        // carries the entity's id.
        collect400000(cursor, 0, 1, __id_name, name, __id_imgUrl, imgUrl, __id_seoTitle, seoTitle, __id_seoKeyword, seoKeyword);

        String seoDescription = entity.getSeoDescription();//seo描述
        int __id_seoDescription = seoDescription != null ? __ID_seoDescription : 0;
        String webSiteSysNo = entity.getWebSiteSysNo();//网站系统编号
        int __id_webSiteSysNo = webSiteSysNo != null ? __ID_webSiteSysNo : 0;
        String target = entity.getTarget();//目标跳转
        int __id_target = target != null ? __ID_target : 0;

        long __id_sysNo = entity.getSysNo();//目录系统编号
        long __id_orderNum = entity.getOrderNum();//排序
        boolean __id_atFirst = entity.getAtFirst();//是否是第一条数据
        boolean __id_atLast = entity.getAtLast();//是否是最后一条数据
        // Flag 2 completes the record under entity.id; with an id of 0 ObjectBox assigns a new
        // one, and writing the result back makes the next put update the same record. Booleans are
        // passed as 1 or 0 since the slots are numeric, and unused slots are 0 id pairs.
        return entity.id = collect313311(cursor, entity.id, 2,
                __id_seoDescription, seoDescription, __id_webSiteSysNo, webSiteSysNo, __id_target, target, 0, null, __ID_sysNo, __id_sysNo, __ID_orderNum, __id_orderNum,
                __ID_atFirst, __id_atFirst ? 1 : 0, __ID_atLast, __id_atLast ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0);
    }

    static final class MainCategoryBeanCursorFactory implements CursorFactory<MainCategoryBean> {
        @Override
        public Cursor<MainCategoryBean> createCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
            return new MainCategoryBeanCursor(tx, rawCursor, boxStore);
        }
    }
}
