package androidx.databinding;

/**
 * Found by DataBindingUtil under this name. It only delegates to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.belriza.quizapp.DataBinderMapperImpl());
    }
}
