/*
 * Subclassing TypeToken with List<String> keeps the String element type for Gson when it parses.
 */
package app.login.callback;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * ViewModel 中 List<String> 的 Gson 类型
 */
public class ViewModelStringListTypeToken extends TypeToken<List<String>>{

    public ViewModelStringListTypeToken(LoginViewModel viewModel) {

    }
}
