package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name: it merges the app's own mapper, which brings in
 * the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in androidx.databinding, such as DataBindingUtil, can create
     * it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.melranor.crm.DataBinderMapperImpl());
    }
}
