package meteordevelopment.meteorclient.gui.utils;

import meteordevelopment.meteorclient.gui.widgets.WWidget;

/** Stand-in for Meteor Client's layout cell: layout calls are accepted and not kept. */
public class Cell<T extends WWidget> {
    private final T widget;

    public Cell(T widget) {
        this.widget = widget;
    }

    public T widget() {
        return widget;
    }

    public Cell<T> expandX() {
        return this;
    }

    public Cell<T> expandCellX() {
        return this;
    }

    public Cell<T> minWidth(double width) {
        return this;
    }
}
