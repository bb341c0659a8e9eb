/* Stand-in for the runtime library (see README): an archive read from a folder. */
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MWCtfDirectorySource implements MWCtfSource
{
    private final File fDirectory;

    public MWCtfDirectorySource(String directory)
    {
        fDirectory = new File(directory);
    }

    public InputStream open(String componentName) throws IOException
    {
        return new FileInputStream(new File(fDirectory, componentName + ".m"));
    }
}
