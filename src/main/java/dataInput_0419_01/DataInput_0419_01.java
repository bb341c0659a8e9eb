package dataInput_0419_01;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each instance is held in sInstances from construction until dispose(), so disposeAllInstances
 * can free any that callers did not dispose.
 */
public class DataInput_0419_01 extends MWComponentInstance<DataInput_0419_01> implements Serializable, DataInput_0419_01Remote
{
    /**
     * Tracking of all objects created using this class that haven't yet
     * been disposed.
     */
    private static final Set<Disposable> sInstances = new HashSet<>();

    /* Signature of the dataInput_0419_01 M-function. */
    private static final MWFunctionSignature sDataInput_0419_01Signature =
        new MWFunctionSignature(/* max outputs = */ 1,
                                /* has varargout = */ false,
                                /* function name = */ "dataInput_0419_01",
                                /* max inputs = */ 2,
                                /* has varargin = */ false);

    /**
     * Internal constructor used by the public constructors.
     * @param mcr
     * @throws MWException
     */
    private DataInput_0419_01(MWMCR mcr)
        throws MWException
    {
        super(mcr);
        // add this to sInstances
        synchronized(DataInput_0419_01.class) {
            // Registration runs only after super(mcr) returns, so an instance whose construction
            // throws is never tracked. The lock is the class object, which dispose and
            // disposeAllInstances also use.
            sInstances.add(this);
        }
    }

    /**
     * Constructs a new instance of the <code>DataInput_0419_01</code> class.
     */
    public DataInput_0419_01()
        throws MWException
    {
        this(DataInput_0419_01MCRFactory.newInstance());
    }

    /**
     * @param path Directory used both as the CTF extract location and as the
     *        CTF source.
     */
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        return new MWComponentOptions(new MWCtfExtractLocation(path),
                                      new MWCtfDirectorySource(path));
    }

    /**
     * Constructs a new instance of the <code>DataInput_0419_01</code> class using a
     * path to the CTF archive.
     */
    public DataInput_0419_01(String pathToRuntime)
        throws MWException
    {
        // pathToRuntime serves as both the CTF extract location and the CTF source.
        this(DataInput_0419_01MCRFactory.newInstance(getPathToComponentOptions(pathToRuntime)));
    }

    /**
     * Constructs a new instance of the <code>DataInput_0419_01</code> class using a
     * <code>MWComponentOptions</code> instance.
     */
    public DataInput_0419_01(MWComponentOptions options)
        throws MWException
    {
        this(DataInput_0419_01MCRFactory.newInstance(options));
    }

    /** Frees native resources associated with this object */
    public void dispose()
    {
        try {
            super.dispose();
        } finally {
            synchronized(DataInput_0419_01.class) {
                // Removal sits in finally so the instance leaves sInstances even when
                // super.dispose() throws.
                sInstances.remove(this);
            }
        }
    }

    /**
     * Invokes the first M-function specified in the MCC command line.
     *
     * @param argsIn Parameters passed to the first M-function.
     */
    public static void main(String[] argsIn)
    {
        try
        {
            MWMCR mcr = DataInput_0419_01MCRFactory.newInstance();
            mcr.runMain(sDataInput_0419_01Signature, argsIn);
            mcr.dispose();
        }
        catch(Throwable t)
        {
            // Any failure, including runtime creation, is printed rather than rethrown, so main
            // never ends with an exception.
            t.printStackTrace();
        }
    }

    /**
     * Disposes of all <code>DataInput_0419_01</code> instances which have not
     * yet been disposed.
     */
    public static void disposeAllInstances()
    {
        synchronized(DataInput_0419_01.class) {
            // dispose() removes each instance from sInstances, so iterate over a copy
            for (Disposable i : new ArrayList<>(sInstances)) {
                // Java monitors are reentrant, so each dispose() can retake the class lock this
                // thread already holds without deadlocking.
                i.dispose();
            }
            sInstances.clear();
        }
    }


    /**
     * Provides the interface for calling the <code>dataInput_0419_01</code>
     * M-function.
     *
     * @param lhs List in which to return outputs. Number of outputs (nargout)
     * is determined by allocated size of this List.
     *
     * @param rhs List containing inputs. Number of inputs (nargin) is
     * determined by the allocated size of this List.
     */
    public void dataInput_0419_01(List lhs, List rhs) throws MWException
    {
        fMCR.invoke(lhs, rhs, sDataInput_0419_01Signature);
    }


    /**
     * Provides the interface for calling the <code>dataInput_0419_01</code>
     * M-function.
     *
     * @param lhs Array in which to return outputs. Number of outputs (nargout) is
     * determined by allocated size of this Array.
     *
     * @param rhs Array containing inputs. Number of inputs (nargin) is
     * determined by the allocated size of this Array.
     */
    public void dataInput_0419_01(Object[] lhs, Object[] rhs) throws MWException
    {
        // Arrays.asList gives fixed-size views backed by the arrays, so outputs stored in the lhs
        // list land in the caller's lhs array.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sDataInput_0419_01Signature);
    }


    /**
     * Provides the interface for calling the <code>dataInput_0419_01</code>
     * M-function.
     * This method will allocate and return an Array of output arguments. The
     * number of elements in this Array is determined by nargout.
     *
     * @param nargout Number of outputs to return.
     * @param rhs Inputs passed to the M-function.
     *
     * @return Array of outputs of the M-function.
     */
    public Object[] dataInput_0419_01(int nargout, Object... rhs) throws MWException
    {
        // The array length sets nargout; nargout 1 gives a one-slot array, and a negative value
        // throws NegativeArraySizeException here before the runtime is called.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs), 
                    MWMCR.getRhsCompat(rhs, sDataInput_0419_01Signature), 
                    sDataInput_0419_01Signature);
        // Outputs reach lhs through the list view passed to invoke.
        return lhs;
    }

}
