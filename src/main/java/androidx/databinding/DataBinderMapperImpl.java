package androidx.databinding;

/** What the data-binding annotation processor generates in a Gradle build: DataBindingUtil loads it, and it holds the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * DataBindingUtil builds this class by its exact package and name.
     */
    DataBinderMapperImpl() {
        // Registers the app's mapper, so the app's layouts resolve to their bindings.
        addMapper(new lu.xu.ry.DataBinderMapperImpl());
    }
}
