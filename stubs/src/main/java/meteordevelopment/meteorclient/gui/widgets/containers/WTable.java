package meteordevelopment.meteorclient.gui.widgets.containers;

/** Stand-in for Meteor Client's table: layout is not kept. */
public class WTable extends WContainer {
}
