package meteordevelopment.meteorclient.gui.widgets.containers;

import java.util.ArrayList;
import java.util.List;

import meteordevelopment.meteorclient.gui.utils.Cell;
import meteordevelopment.meteorclient.gui.widgets.WWidget;

/** Stand-in for Meteor Client's widget container: its cells in the order they were added. */
public class WContainer extends WWidget {
    public final List<Cell<?>> cells = new ArrayList<>();

    public <T extends WWidget> Cell<T> add(T widget) {
        Cell<T> cell = new Cell<>(widget);
        cells.add(cell);
        return cell;
    }
}
