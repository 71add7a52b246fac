package com.syrerio.tsm.tools.supportutil.util;

/**
 * Reads a password from the console while a MaskingThread keeps redrawing the prompt over the
 * typed characters.
 */
public class PasswordField
{
    /**
     * @param prompt the text shown before the password
     * @return the password, or null at end of input
     */
    public static String getPassword( String prompt )
    {
        MaskingThread masking = new MaskingThread( prompt );
        masking.start();
        try {
            return new KeyBoardReader().readLine();
        } finally {
            // Stopped in finally, also when reading throws, so the prompt is not redrawn after the
            // call returns.
            masking.stopMasking();
        }
    }
}
