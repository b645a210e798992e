/*
 * Describes the MiddleCategoryBean entity to ObjectBox: its names, entity id 2, the cursor
 * factory, the id getter and a Property for each of its twelve stored fields. The store reads
 * these through the EntityInfo getters, while MiddleCategoryBeanCursor reads property ids from the
 * static fields. Everything is static and set up in declaration order when the class loads.
 */
package com.pridador.android.database.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox Entity properties for DbName "MiddleCategoryBean" (此处导入的是MiddleCategoryBean的数据库名称)
 */
public final class MiddleCategoryBean_ implements EntityInfo<MiddleCategoryBean> {

    public static final String __DB_NAME = "MiddleCategoryBean";

    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "MiddleCategoryBean";

    public static final Class<MiddleCategoryBean> __ENTITY_CLASS = MiddleCategoryBean.class;

    public static final CursorFactory<MiddleCategoryBean> __CURSOR_FACTORY = new com.pridador.android.database.bean.MiddleCategoryBeanCursor.MiddleCategoryBeanCursorFactory();

    static final MiddleCategoryBeanIdGetter __ID_GETTER = new MiddleCategoryBeanIdGetter();

    /**
     * Must be declared before the Property fields, which each pass __INSTANCE; static fields are
     * set in textual order, so placed later they would all receive null.
     */
    public final static MiddleCategoryBean_ __INSTANCE = new MiddleCategoryBean_();

    // 数据库基础数据结构
    public final static Property<MiddleCategoryBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");//唯一id, flags是Id

    /**
     * Arguments are the entity info, the position in __ALL_PROPERTIES, the property id used by the
     * cursor, the Java type and the name; here position 1 carries id 3.
     */
    public final static Property<MiddleCategoryBean> sysNo = new Property<>(__INSTANCE, 1, 3, long.class, "sysNo");//商品二级目录系统编号id

    public final static Property<MiddleCategoryBean> name = new Property<>(__INSTANCE, 2, 4, String.class, "name");

    public final static Property<MiddleCategoryBean> imgUrl = new Property<>(__INSTANCE, 3, 5, String.class, "imgUrl");

    public final static Property<MiddleCategoryBean> seoTitle = new Property<>(__INSTANCE, 4, 6, String.class, "seoTitle");

    public final static Property<MiddleCategoryBean> seoKeyword = new Property<>(__INSTANCE, 5, 7, String.class, "seoKeyword");

    public final static Property<MiddleCategoryBean> seoDescription = new Property<>(__INSTANCE, 6, 8, String.class, "seoDescription");

    public final static Property<MiddleCategoryBean> orderNum = new Property<>(__INSTANCE, 7, 9, long.class, "orderNum");

    public final static Property<MiddleCategoryBean> webSiteSysNo = new Property<>(__INSTANCE, 8, 12, String.class, "webSiteSysNo");

    /**
     * Position 9 but id 2: the two numbers are independent, and MiddleCategoryBeanCursor uses only
     * the id. Across this class ids 1 to 12 each appear once.
     */
    public final static Property<MiddleCategoryBean> parentSysNo = new Property<>(__INSTANCE, 9, 2, long.class, "parentSysNo");//父类系统编号

    public final static Property<MiddleCategoryBean> atFirst = new Property<>(__INSTANCE, 10, 10, boolean.class, "atFirst");

    public final static Property<MiddleCategoryBean> atLast = new Property<>(__INSTANCE, 11, 11, boolean.class, "atLast");

    /**
     * Listed in the same order as each Property's second argument, from id at 0 to atLast at 11,
     * and declared after all of them so none of the entries is null.
     */
    @SuppressWarnings("unchecked")
    public final static Property<MiddleCategoryBean>[] __ALL_PROPERTIES = new Property[]{//所有属性
            id,
            sysNo,
            name,
            imgUrl,
            seoTitle,
            seoKeyword,
            seoDescription,
            orderNum,
            webSiteSysNo,
            parentSysNo,
            atFirst,
            atLast
    };

    public final static Property<MiddleCategoryBean> __ID_PROPERTY = id;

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
    public Class<MiddleCategoryBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<MiddleCategoryBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<MiddleCategoryBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<MiddleCategoryBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<MiddleCategoryBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    static final class MiddleCategoryBeanIdGetter implements IdGetter<MiddleCategoryBean> {
        @Override
        public long getId(MiddleCategoryBean object) {
            // Reads the id field directly; MiddleCategoryBeanCursor.put passes this value as the
            // key and then overwrites it with the id the store returns.
            return object.id;
        }
    }
}
