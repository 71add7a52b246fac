package com.syrerio.tsm.tools.supportutil.util;

/**
 * Hides typed characters by redrawing the prompt every millisecond until stopMasking is called.
 */
class MaskingThread extends Thread {
    /**
     * Used to clear echo characters
     */
    private static final String BLANKS = "                    ";
		 
    /**
     * Thread should run until stopMasking is called
     */
    private volatile boolean stop = true;
		 
    /**
     * Prompt message overwrite code
     */
    private String promptOverwrite;
		                
    /**
     * Begin masking stdin
     *
     * @param prompt The prompt message to be displayed to the terminal
     */
    public MaskingThread( String prompt ) {
        System.out.print(prompt);
        // The carriage return and blanks wipe up to 20 echoed characters, then the prompt is
        // printed again.
        promptOverwrite = "\r" + prompt + BLANKS + "\r" + prompt;
    }
                			        
    /**
     * Begin masking... continuously write prompt message to stdout until stopped or interrupted
     */
    public void run() {
        int priority = Thread.currentThread().getPriority();
        // The priority is raised so the redraw beats the echo; the finally block restores the old
        // priority.
        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);

        try {
            // The flag is volatile, so this thread sees the write made by stopMasking.
            while( stop ) {
                System.out.print(promptOverwrite);
                try {
                    Thread.sleep(1L);
                }
                catch( InterruptedException iex ) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
        finally {
            Thread.currentThread().setPriority( priority );
        }
    }
	   
    /**
     * Instruct the thread to stop masking
     */
    public void stopMasking() {
        this.stop = false;
    }
}
