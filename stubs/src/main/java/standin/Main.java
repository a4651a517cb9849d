// Stand-in of the host (Minecraft with NeoForge): the launcher. It boots Mixin, then loads the rest by name.
package standin;

public final class Main {
    public static void main(String[] args) throws Throwable {
        Boot.init();
        Class.forName("standin.Host").getMethod("main", String[].class).invoke(null, (Object) args);
    }
}
