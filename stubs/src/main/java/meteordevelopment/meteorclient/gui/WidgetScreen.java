package meteordevelopment.meteorclient.gui;

import meteordevelopment.meteorclient.gui.utils.Cell;
import meteordevelopment.meteorclient.gui.widgets.WWidget;
import meteordevelopment.meteorclient.gui.widgets.containers.WContainer;

import net.minecraft.class_437;

/** Stand-in for Meteor Client's widget screen: its widgets sit in one root container. */
public abstract class WidgetScreen extends class_437 {
    public final GuiTheme theme;
    public final WContainer root = new WContainer();

    public WidgetScreen(GuiTheme theme) {
        this.theme = theme;
    }

    public <W extends WWidget> Cell<W> add(W widget) {
        return root.add(widget);
    }

    public abstract void initWidgets();
}
