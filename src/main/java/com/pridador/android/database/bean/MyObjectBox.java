/*
 * Builds the ObjectBox model of the three category entities and the store builder that uses it.
 * builder calls getModel for the model bytes and registers the generated info class of each
 * entity. getModel declares, entity by entity, each property's name, type, id, uid and flags, then
 * the last ids used. DatabaseHelper calls builder and then build on the result. Each entity in the
 * model must match one registered info class.
 */
package com.pridador.android.database.bean;

import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder.EntityBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * The database model of the category entities, in the form ObjectBox generates: entity and
 * property ids match those of the *_ classes; the uids are this model's fixed identities.
 */
public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Registers one info class per entity declared in getModel. An entity left out here has no
        // box to open.
        builder.entity(MainCategoryBean_.__INSTANCE);
        builder.entity(MiddleCategoryBean_.__INSTANCE);
        builder.entity(SubCategoryBean_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // lastEntityId must name the highest entity id and its uid, here those of SubCategoryBean
        // with id 3. A new entity would take id 4 and move this.
        modelBuilder.lastEntityId(3, 3003000000000000003L);
        // No entity declares an index or a relation, so both last ids are 0.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        EntityBuilder entityBuilder = modelBuilder.entity("MainCategoryBean");
        // Property ids count within each entity. MainCategoryBean's properties run from 1 to 12,
        // so lastPropertyId is 12, and a new property would take 13 and raise it.
        entityBuilder.id(1, 3001000000000000001L).lastPropertyId(12, 3001000000000000112L);
        // ObjectBox builds each object with its no-argument constructor and then sets the
        // properties.
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        // The ID flag marks the long id as the key that ObjectBox assigns when an object with id 0
        // is first put.
        entityBuilder.property("id", PropertyType.Long).id(1, 3001000000000000101L).flags(PropertyFlags.ID);
        // A uid identifies a property across renames. Renaming with the same uid keeps stored
        // data, while a changed uid makes ObjectBox treat it as a new property.
        entityBuilder.property("name", PropertyType.String).id(2, 3001000000000000102L);
        // NOT_NULL marks the primitive long and boolean properties. The String properties carry no
        // flag and may be null.
        entityBuilder.property("sysNo", PropertyType.Long).id(3, 3001000000000000103L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("imgUrl", PropertyType.String).id(4, 3001000000000000104L);
        entityBuilder.property("seoTitle", PropertyType.String).id(5, 3001000000000000105L);
        entityBuilder.property("seoKeyword", PropertyType.String).id(6, 3001000000000000106L);
        entityBuilder.property("seoDescription", PropertyType.String).id(7, 3001000000000000107L);
        entityBuilder.property("orderNum", PropertyType.Long).id(8, 3001000000000000108L).flags(PropertyFlags.NOT_NULL);
        // atFirst and atLast are booleans beyond the shared base properties, and so is target,
        // which only this entity has.
        entityBuilder.property("atFirst", PropertyType.Bool).id(9, 3001000000000000109L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("atLast", PropertyType.Bool).id(10, 3001000000000000110L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("webSiteSysNo", PropertyType.String).id(11, 3001000000000000111L);
        entityBuilder.property("target", PropertyType.String).id(12, 3001000000000000112L);
        entityBuilder.entityDone();

        entityBuilder = modelBuilder.entity("MiddleCategoryBean");
        // The same name gets a different id in each entity: name is 2 in MainCategoryBean, 4 here
        // and 5 in SubCategoryBean, because each entity numbers its own properties.
        entityBuilder.id(2, 3002000000000000002L).lastPropertyId(12, 3002000000000000112L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 3002000000000000101L).flags(PropertyFlags.ID);
        // parentSysNo appears only in the middle and sub entities, and mainSysNo only in the sub
        // one.
        entityBuilder.property("parentSysNo", PropertyType.Long).id(2, 3002000000000000102L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("sysNo", PropertyType.Long).id(3, 3002000000000000103L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("name", PropertyType.String).id(4, 3002000000000000104L);
        entityBuilder.property("imgUrl", PropertyType.String).id(5, 3002000000000000105L);
        entityBuilder.property("seoTitle", PropertyType.String).id(6, 3002000000000000106L);
        entityBuilder.property("seoKeyword", PropertyType.String).id(7, 3002000000000000107L);
        entityBuilder.property("seoDescription", PropertyType.String).id(8, 3002000000000000108L);
        entityBuilder.property("orderNum", PropertyType.Long).id(9, 3002000000000000109L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("atFirst", PropertyType.Bool).id(10, 3002000000000000110L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("atLast", PropertyType.Bool).id(11, 3002000000000000111L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("webSiteSysNo", PropertyType.String).id(12, 3002000000000000112L);
        entityBuilder.entityDone();

        entityBuilder = modelBuilder.entity("SubCategoryBean");
        // There are thirteen properties here, so lastPropertyId is 13, with the uid of
        // webSiteSysNo.
        entityBuilder.id(3, 3003000000000000003L).lastPropertyId(13, 3003000000000000113L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 3003000000000000101L).flags(PropertyFlags.ID);
        entityBuilder.property("mainSysNo", PropertyType.Long).id(2, 3003000000000000102L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("parentSysNo", PropertyType.Long).id(3, 3003000000000000103L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("sysNo", PropertyType.Long).id(4, 3003000000000000104L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("name", PropertyType.String).id(5, 3003000000000000105L);
        entityBuilder.property("imgUrl", PropertyType.String).id(6, 3003000000000000106L);
        entityBuilder.property("seoTitle", PropertyType.String).id(7, 3003000000000000107L);
        entityBuilder.property("seoKeyword", PropertyType.String).id(8, 3003000000000000108L);
        entityBuilder.property("seoDescription", PropertyType.String).id(9, 3003000000000000109L);
        entityBuilder.property("orderNum", PropertyType.Long).id(10, 3003000000000000110L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("atFirst", PropertyType.Bool).id(11, 3003000000000000111L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("atLast", PropertyType.Bool).id(12, 3003000000000000112L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("webSiteSysNo", PropertyType.String).id(13, 3003000000000000113L);
        entityBuilder.entityDone();

        // build returns the model as the bytes that BoxStoreBuilder's constructor takes.
        return modelBuilder.build();
    }
}
