/*
 * Keeps the state of a suspended updateCaches call on a SourceRepository; t stores the resumed
 * result, sets the top bit of label, and calls updateCaches again with this object.
 */
package unnamed;

public final class ContinuationState extends p10 {
    public Object result;
    public int label;
    public final SourceRepository $this_saveConfig;
    public SourcesConfig $config;
    public ImageSource L$0;

    public ContinuationState(SourceRepository repository, p10 completion) {
        super(completion);
        this.$this_saveConfig = repository;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.$this_saveConfig.updateCaches(null, this);
    }
}
