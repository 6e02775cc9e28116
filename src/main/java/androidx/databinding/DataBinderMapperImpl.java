package androidx.databinding;

/**
 * The root mapper that DataBindingUtil instantiates, written by the data-binding compiler in a
 * Gradle build: it hands every lookup to the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the app module's mapper is added, so every layout lookup is answered by it.
    addMapper(new com.quavodex.ses.scspt.DataBinderMapperImpl());
  }
}
