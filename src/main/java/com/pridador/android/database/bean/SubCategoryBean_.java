/*
 * Describes the SubCategoryBean entity to ObjectBox: its names, entity id 3, the cursor factory,
 * the id getter and a Property for each of its thirteen stored fields. The store reads these
 * through the EntityInfo getters, while SubCategoryBeanCursor reads the property ids from the
 * static fields. All members are static and are built in declaration order when the class loads.
 */
package com.pridador.android.database.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox Entity properties for DbName "SubCategoryBean" (此处导入的是SubCategoryBean的数据库名称)
 */
public final class SubCategoryBean_ implements EntityInfo<SubCategoryBean> {

    public static final String __DB_NAME = "SubCategoryBean";

    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "SubCategoryBean";

    public static final Class<SubCategoryBean> __ENTITY_CLASS = SubCategoryBean.class;

    public static final CursorFactory<SubCategoryBean> __CURSOR_FACTORY = new com.pridador.android.database.bean.SubCategoryBeanCursor.SubCategoryBeanCursorFactory();

    static final SubCategoryBeanIdGetter __ID_GETTER = new SubCategoryBeanIdGetter();

    /**
     * Declared ahead of the Property fields that pass it in; static fields initialize in textual
     * order, so below them it would still be null when they are built.
     */
    public final static SubCategoryBean_ __INSTANCE = new SubCategoryBean_();

    // 数据库基础数据结构
    public final static Property<SubCategoryBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");//唯一id, flags是Id

    /**
     * Arguments are the entity info, the position in __ALL_PROPERTIES, the property id the cursor
     * uses, the Java type and the name; sysNo is at position 1 with id 4.
     */
    public final static Property<SubCategoryBean> sysNo = new Property<>(__INSTANCE, 1, 4, long.class, "sysNo");//商品目录系统编号id

    public final static Property<SubCategoryBean> name = new Property<>(__INSTANCE, 2, 5, String.class, "name");

    public final static Property<SubCategoryBean> imgUrl = new Property<>(__INSTANCE, 3, 6, String.class, "imgUrl");

    public final static Property<SubCategoryBean> seoTitle = new Property<>(__INSTANCE, 4, 7, String.class, "seoTitle");

    public final static Property<SubCategoryBean> seoKeyword = new Property<>(__INSTANCE, 5, 8, String.class, "seoKeyword");

    public final static Property<SubCategoryBean> seoDescription = new Property<>(__INSTANCE, 6, 9, String.class, "seoDescription");

    public final static Property<SubCategoryBean> orderNum = new Property<>(__INSTANCE, 7, 10, long.class, "orderNum");

    public final static Property<SubCategoryBean> webSiteSysNo = new Property<>(__INSTANCE, 8, 13, String.class, "webSiteSysNo");

    /**
     * Position 9 with id 2, and parentSysNo below is position 10 with id 3; SubCategoryBeanCursor
     * uses only the ids, which run from 1 to 13 with no repeats.
     */
    public final static Property<SubCategoryBean> mainSysNo = new Property<>(__INSTANCE, 9, 2, long.class, "mainSysNo");//大类系统编号

    public final static Property<SubCategoryBean> parentSysNo = new Property<>(__INSTANCE, 10, 3, long.class, "parentSysNo");//父类系统编号

    public final static Property<SubCategoryBean> atFirst = new Property<>(__INSTANCE, 11, 11, boolean.class, "atFirst");

    public final static Property<SubCategoryBean> atLast = new Property<>(__INSTANCE, 12, 12, boolean.class, "atLast");

    /**
     * Ordered by each Property's second argument, from id at 0 to atLast at 12, and placed after
     * every field it lists so that no entry is null.
     */
    @SuppressWarnings("unchecked")
    public final static Property<SubCategoryBean>[] __ALL_PROPERTIES = new Property[]{//所有属性
            id,
            sysNo,
            name,
            imgUrl,
            seoTitle,
            seoKeyword,
            seoDescription,
            orderNum,
            webSiteSysNo,
            mainSysNo,
            parentSysNo,
            atFirst,
            atLast
    };

    public final static Property<SubCategoryBean> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<SubCategoryBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<SubCategoryBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<SubCategoryBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<SubCategoryBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<SubCategoryBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    static final class SubCategoryBeanIdGetter implements IdGetter<SubCategoryBean> {
        @Override
        public long getId(SubCategoryBean object) {
            // Reads the id field directly; SubCategoryBeanCursor.put sends this as the key and
            // replaces it with the id the store returns.
            return object.id;
        }
    }
}
