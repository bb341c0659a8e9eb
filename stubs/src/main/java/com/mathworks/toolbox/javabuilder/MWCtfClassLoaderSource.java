/* Stand-in for the runtime library (see README): an archive read as a resource beside a class. */
package com.mathworks.toolbox.javabuilder;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class MWCtfClassLoaderSource implements MWCtfSource
{
    private final Class<?> fClass;

    public MWCtfClassLoaderSource(Class<?> cls)
    {
        fClass = cls;
    }

    public InputStream open(String componentName) throws IOException
    {
        InputStream in = fClass.getResourceAsStream(componentName + ".m");
        if (in == null) {
            throw new FileNotFoundException(componentName + ".m beside " + fClass.getName());
        }
        return in;
    }
}
