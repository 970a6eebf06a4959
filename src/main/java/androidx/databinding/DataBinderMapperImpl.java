package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name, as the data-binding compiler would generate it.
 * It asks the app's mapper for each bound layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new fast.livecricketscores.hdstream.sports.DataBinderMapperImpl());
    }
}
