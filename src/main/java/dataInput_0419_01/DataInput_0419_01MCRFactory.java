package dataInput_0419_01;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.io.Serializable;

public class DataInput_0419_01MCRFactory
    implements Serializable
{
    /**
     * Only static factory methods are offered; the class is never instantiated.
     */
    private DataInput_0419_01MCRFactory() {}

    /**
     * Component Name
     */
    private static final String sComponentName = "dataInput_0419_01";

    /**
     * Component's uuid
     */
    private static final String sComponentId = 
        "dataInput_04_e2ad8bef-e06a-49a3-8d98-4ffff0099b90";

    /**
     * Component's Default Options
     */
    private static final MWComponentOptions sDefaultComponentOptions = 
        new MWComponentOptions(MWCtfExtractLocation.EXTRACT_TO_CACHE, 
                               new MWCtfClassLoaderSource(DataInput_0419_01MCRFactory.class));

    /**
     * Runtime version info passed to MWMCR.newInstance.
     */ 
    private static int[] sVersionInfo = {9, 10, 0};

    /************************************************************************
     * New instance methods
     ************************************************************************
     */

    /**
     * Creates and returns an instance of this component.
     * @param componentOptions Options to use when creating the component.
     * @return An instance of the component. Call dispose on this instance when
     * finished with it.
     * @throws MWException if an error occurs during MCR creation.
     */
    public static MWMCR newInstance(MWComponentOptions componentOptions)
        throws MWException
    {
        // Fall back to the default CTF source if none was given.
        if (null == componentOptions.getCtfSource()) {
            // The default source goes on a new MWComponentOptions built from the argument, so
            // setCtfSource is never called on the caller's object.
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        
        // A null componentOptions never gets here; it throws NullPointerException at the
        // getCtfSource check above.
        return MWMCR.newInstance(componentOptions, 
                                 DataInput_0419_01MCRFactory.class,
                                 sComponentName, 
                                 sComponentId,
                                 sVersionInfo);
    }

    /**
     * Creates and returns an instance of this component with default options.
     * @return An instance of the component. Call dispose on this instance when
     * finished with it.
     * @throws MWException if an error occurs during MCR creation.
     */
    public static MWMCR newInstance()
        throws MWException
    {
        // Default options extract the archive to the cache and load it through this class's class
        // loader.
        return newInstance(sDefaultComponentOptions);
    }

}
