package app.task.listener;

import java.util.List;

public class CustomerListTypeToken extends e.h.c.b.a<List<String>> {

    /**
     * The viewModel argument is accepted but never stored or read.
     */
    public CustomerListTypeToken(TaskViewModel viewModel) {
    }
}
