// Stand-in for Google datatransport's Uploader (the part that holds its work scheduler).
package scheduling;

public class UploadRunner {
    public Object scheduler;

    public UploadRunner(Object scheduler) {
        this.scheduler = scheduler;
    }
}
