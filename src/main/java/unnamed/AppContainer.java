/*
 * The app's long-lived services, built once by StateTask kind 4 and shared by the activities, the
 * wallpaper service, the tile and the worker.
 */
package unnamed;

public final class AppContainer {
    public AppScope scope;
    public BlobSource blobStore;
    public TokenStore stateStore;
    public ContextHolder contextProvider;
    public PairTask blobCleaner;
    public MutableValueFlow currentImage;
    public HttpService httpService;
    public Downloader downloader;
    public Prefetcher prefetcher;
    public ImportSource importer;
    public ColorsStream colorsStream = new ColorsStream();
}
