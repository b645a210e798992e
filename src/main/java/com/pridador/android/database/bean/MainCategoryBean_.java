/*
 * Describes the MainCategoryBean entity to ObjectBox: its names, entity id 1, the cursor factory,
 * the id getter and one Property per stored field. The store reads these through the EntityInfo
 * getters, and MainCategoryBeanCursor reads the property ids from the static fields directly. All
 * members are static and are built in declaration order when the class loads.
 */
package com.pridador.android.database.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox Entity properties for DbName "MainCategoryBean" (此处导入的是MainCategoryBean的数据库名称)
 */
public final class MainCategoryBean_ implements EntityInfo<MainCategoryBean> {

    public static final String __DB_NAME = "MainCategoryBean";

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "MainCategoryBean";

    public static final Class<MainCategoryBean> __ENTITY_CLASS = MainCategoryBean.class;

    public static final CursorFactory<MainCategoryBean> __CURSOR_FACTORY = new com.pridador.android.database.bean.MainCategoryBeanCursor.MainCategoryBeanCursorFactory();

    static final MainCategoryBeanIdGetter __ID_GETTER = new MainCategoryBeanIdGetter();

    /**
     * Declared before the Property fields because each of them passes __INSTANCE, and static
     * fields are set in textual order; moved below them, every Property would get null.
     */
    public final static MainCategoryBean_ __INSTANCE = new MainCategoryBean_();

    // 数据库基础数据结构
    public final static Property<MainCategoryBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");//唯一id, flags是Id

    /**
     * Arguments are the entity info, the position in __ALL_PROPERTIES, the property id the cursor
     * uses, the Java type and the name; sysNo sits at position 1 but has id 3, so the two numbers
     * need not match.
     */
    public final static Property<MainCategoryBean> sysNo = new Property<>(__INSTANCE, 1, 3, long.class, "sysNo");//商品目录系统编号id

    public final static Property<MainCategoryBean> name = new Property<>(__INSTANCE, 2, 2, String.class, "name");

    public final static Property<MainCategoryBean> imgUrl = new Property<>(__INSTANCE, 3, 4, String.class, "imgUrl");

    public final static Property<MainCategoryBean> seoTitle = new Property<>(__INSTANCE, 4, 5, String.class, "seoTitle");

    public final static Property<MainCategoryBean> seoKeyword = new Property<>(__INSTANCE, 5, 6, String.class, "seoKeyword");

    public final static Property<MainCategoryBean> seoDescription = new Property<>(__INSTANCE, 6, 7, String.class, "seoDescription");

    public final static Property<MainCategoryBean> orderNum = new Property<>(__INSTANCE, 7, 8, long.class, "orderNum");

    public final static Property<MainCategoryBean> webSiteSysNo = new Property<>(__INSTANCE, 8, 11, String.class, "webSiteSysNo");

    public final static Property<MainCategoryBean> atFirst = new Property<>(__INSTANCE, 9, 9, boolean.class, "atFirst");

    public final static Property<MainCategoryBean> atLast = new Property<>(__INSTANCE, 10, 10, boolean.class, "atLast");

    /**
     * target has id 12, the highest here; ids 1 to 12 are each used once in this class.
     */
    public final static Property<MainCategoryBean> target = new Property<>(__INSTANCE, 11, 12, String.class, "target");

    /**
     * Order matches each Property's second argument, from id at 0 to target at 11, and it comes
     * after the fields it lists, since placed earlier it would hold nulls.
     */
    @SuppressWarnings("unchecked")
    public final static Property<MainCategoryBean>[] __ALL_PROPERTIES = new Property[]{//所有属性
            id,
            sysNo,
            name,
            imgUrl,
            seoTitle,
            seoKeyword,
            seoDescription,
            orderNum,
            webSiteSysNo,
            atFirst,
            atLast,
            target
    };

    public final static Property<MainCategoryBean> __ID_PROPERTY = id;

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
    public Class<MainCategoryBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<MainCategoryBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<MainCategoryBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<MainCategoryBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<MainCategoryBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    static final class MainCategoryBeanIdGetter implements IdGetter<MainCategoryBean> {
        @Override
        public long getId(MainCategoryBean object) {
            // Reads the id field directly, the same value MainCategoryBeanCursor.put passes as the
            // key and then overwrites with the stored id.
            return object.id;
        }
    }
}
