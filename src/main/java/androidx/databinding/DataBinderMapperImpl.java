package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads; a real build generates it. It adds the app's mapper, which
 * brings in its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private constructor, so only code in the androidx.databinding package can create
     * this mapper.
     */
    DataBinderMapperImpl() {
        addMapper(new km.tech.merchant.view.DataBinderMapperImpl());
    }
}
