/*
 * Looks up the job in the stored context and ties a cancel handler to it, registering that handler
 * with the target's host only when a host exists, then launches the block in a scope built from
 * the context with the stored start mode.
 */
package unnamed;

public final class LaunchedEffectHandler implements ScopeLauncher {
   public TaskContext context;
   public StartMode start;
   public BinaryAction block;

   @Override
   public final Object launch(LaunchTarget target) {
      TaskContext context = this.context;
      StartMode start = this.start;
      BinaryAction block = this.block;
      TaskHandle job = (TaskHandle)context.get(UiConstants.JOB_KEY);
      CancelHandler handler = new CancelHandler((byte)11);
      handler.job = job;
      NoOp noOp = NoOp.INSTANCE;
      ListenerHost host = target.host;
      if (host != null) {
         host.register(handler, noOp);
      }

      return TaskLauncher.launch(UiSupport.scopeOf(context), null, start, new LaunchBlock(block, target, null, (byte)26), 1);
   }
}
