/*
 * Compares a fixed package string with an identical literal, so it always returns true.
 */
package cyvolio.pubgtool;

public final class PackageNameCheck {

    public static Boolean isPackageMatch() {
        String packagrName = "cyvolio.pubgtool.graphicstool";
        return packagrName.contentEquals("cyvolio.pubgtool.graphicstool");

    }
}
