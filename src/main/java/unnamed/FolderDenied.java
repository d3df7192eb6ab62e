/*
 * The picked folder can no longer be read.
 */
package unnamed;

public final class FolderDenied extends Failure {
    public static final FolderDenied INSTANCE = new FolderDenied();

    private FolderDenied() {
    }
}
