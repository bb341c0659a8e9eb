/* Stand-in for the runtime library (see README): the folder that archives are extracted to. */
package com.mathworks.toolbox.javabuilder;

import java.io.File;

public class MWCtfExtractLocation
{
    /** A folder under java.io.tmpdir. */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE =
        new MWCtfExtractLocation(new File(System.getProperty("java.io.tmpdir"), "ctf-cache").getPath());

    private final File fFolder;

    public MWCtfExtractLocation(String folder)
    {
        fFolder = new File(folder);
    }

    public File getFolder()
    {
        return fFolder;
    }
}
