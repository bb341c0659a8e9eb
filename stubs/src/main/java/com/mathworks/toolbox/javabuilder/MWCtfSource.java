/* Stand-in for the runtime library (see README): where a component's archive is read from. */
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

public interface MWCtfSource
{
    /** Opens the archive of the named component; in this stand-in, its M-file componentName.m. */
    InputStream open(String componentName) throws IOException;
}
