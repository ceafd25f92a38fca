// Stand-in for the game's cat.
package net.minecraft;
public class class_1451 extends class_1309 {
    public boolean tamed;
    public class_1309 target;
    public boolean method_6181() { return tamed; }
    public void method_5980(class_1309 target) { this.target = target; }
}
