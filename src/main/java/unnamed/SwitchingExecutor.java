/*
 * Executor whose target depends on the mode: 0 submits the command to the shared IO executor, 1
 * and 2 run it at once on the calling thread, and any other value hands it to the dispatcher.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {
   public final int mode;

   public SwitchingExecutor(int mode) {
      this.mode = mode;
   }

   @Override
   public final void execute(Runnable command) {
      switch(this.mode)
      {
         case 0:
            TaskExecutorHolder.getInstance().delegate.ioExecutor.execute(command);
            break;
         case 1:
            command.run();
            break;
         case 2:
            command.run();
            break;
         default:
            yads.Dispatcher.dispatch(command);
      }
   }
}
