/*
 * Detects Android by checking whether the VM name property reads Dalvik.
 */
package unnamed;

public final class RuntimeEnvironment {
    public static boolean isAndroid() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }
}
