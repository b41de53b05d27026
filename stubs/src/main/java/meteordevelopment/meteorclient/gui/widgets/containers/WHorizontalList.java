package meteordevelopment.meteorclient.gui.widgets.containers;

/** Stand-in for Meteor Client's horizontal list: layout is not kept. */
public class WHorizontalList extends WContainer {
}
