// Stand-in for Minecraft's living entity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public class_1799 mainHand, activeStack;
    private int useTicks;

    public class_1309(class_1937 world) {
        super(world);
    }

    public class_1799 method_5998(class_1268 hand) {
        return mainHand;
    }

    public void method_6019(class_1268 hand) {
        activeStack = method_5998(hand);
        useTicks = activeStack.item.method_7881(activeStack, this);
    }

    /**
     * Only advances the held item's use; Minecraft's living tick does much more.
     */
    @Override
    public void method_5773() {
        if (activeStack == null) {
            return;
        }
        activeStack.item.method_7852(method_37908(), this, activeStack, useTicks);
        if (--useTicks <= 0) {
            class_1799 stack = activeStack;
            activeStack = null;
            mainHand = stack.item.method_7861(stack, method_37908(), this);
        }
    }

    // The host lets go of the button.
    public boolean release() {
        class_1799 stack = activeStack;
        activeStack = null;
        return stack.item.method_7840(stack, method_37908(), this, useTicks);
    }
}
