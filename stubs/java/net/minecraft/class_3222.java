// Stand-in for Minecraft's ServerPlayerEntity: keeps and prints the messages it is sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 {
    public final List<String> messages = new ArrayList<>();

    public class_3222(class_3218 world) { super(world); }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        String line = (overlay ? "[action bar] " : "") + message.getString();
        messages.add(line);
        System.out.println(line);
    }
}
