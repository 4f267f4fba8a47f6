package app.task.listener;

import java.util.List;

public class StringListTypeToken extends e.h.c.b.a<List<String>> {

    /**
     * The viewModel argument is accepted but never stored or read.
     */
    public StringListTypeToken(TaskViewModel viewModel) {
    }
}
