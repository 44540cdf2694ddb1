package sybevia.shamans.task;

public interface Task {
      boolean isPaused();
      boolean isComplete();
      int loop();
      default boolean isEnabled() { return true; }
      String getTaskName();
}
