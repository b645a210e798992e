package androidx.databinding;

/**
 * The mapper that the data binding compiler generates for the application: DataBindingUtil creates
 * it, and it asks each module's mapper (and those they depend on) for a layout's binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Mappers are asked in the order they are added, and the first binding returned wins. A module
   * whose mapper is left out here has layouts that DataBindingUtil does not know, so inflating
   * them gives no binding.
   */
  DataBinderMapperImpl() {
    addMapper(new com.pridador.android.splash.DataBinderMapperImpl());
    addMapper(new com.pridador.android.settlement.DataBinderMapperImpl());
    addMapper(new com.pridador.android.homedelivery.DataBinderMapperImpl());
    addMapper(new com.pridador.android.oauth.DataBinderMapperImpl());
    addMapper(new com.android.benlailife.order.DataBinderMapperImpl());
    addMapper(new com.pridador.android.category.DataBinderMapperImpl());
    addMapper(new com.android.benlailife.activity.cart.DataBinderMapperImpl());
    addMapper(new com.android.benlailife.activity.DataBinderMapperImpl());
    addMapper(new com.android.benlailife.newhome.DataBinderMapperImpl());
    addMapper(new com.pridador.android.message.DataBinderMapperImpl());
    addMapper(new com.pridador.android.comment.DataBinderMapperImpl());
    addMapper(new com.pridador.android.live.DataBinderMapperImpl());
    addMapper(new com.elmeria.rushing.DataBinderMapperImpl());
    addMapper(new com.android.benlailife.home.DataBinderMapperImpl());
    addMapper(new com.pridador.android.community.DataBinderMapperImpl());
  }
}
