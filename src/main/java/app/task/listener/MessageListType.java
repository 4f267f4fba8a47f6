package app.task.listener;

import java.util.List;

/**
 * Fixes the generic argument to List<String>; the constructor keeps no state.
 */
public class MessageListType extends e.h.c.b.a<List<String>> {
    public MessageListType(TaskViewModel viewModel) {
    }
}
