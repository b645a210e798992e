/*
 * Wraps java.net.HttpCookie, which does not implement Serializable, so that a cookie can pass
 * through Java serialization as a list of its fields. writeObject writes the wrapped cookie's
 * fields in a fixed order. readObject reads them back in exactly that order into a newly built
 * clientCookie, because the transient cookie field is not restored. getCookie returns the rebuilt
 * cookie when there is one, and otherwise the cookie given to the constructor.
 */
package com.pridador.android.http.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.HttpCookie;

/**
 * HttpCookie 对象不可序列化，我们重新赋值，则可序列化
 */
@Deprecated
public class SerializableHttpCookie implements Serializable {

    private static final long serialVersionUID = 6374381323722046732L;
    /**
     * Transient, so default serialization skips it and it is null in a deserialized instance; the
     * custom methods below carry its data instead.
     */
    private final transient HttpCookie cookie;
    private transient HttpCookie clientCookie;

    public SerializableHttpCookie( HttpCookie cookie ) {
        this.cookie = cookie;
    }

    /**
     * The reads must mirror writeObject field for field and type for type; adding or reordering a
     * field means changing both and makes streams written earlier unreadable.
     */
    private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        // HttpCookie's constructor validates the name and throws IllegalArgumentException for an
        // illegal one, which would abort deserialization.
        clientCookie = new HttpCookie( name, value );

        clientCookie.setComment( (String) in.readObject() );
        clientCookie.setCommentURL( (String) in.readObject() );
        clientCookie.setDomain( (String) in.readObject() );
        clientCookie.setMaxAge( in.readLong() );
        clientCookie.setPath( (String) in.readObject() );
        clientCookie.setPortlist( (String) in.readObject() );
        clientCookie.setVersion( in.readInt() );
        clientCookie.setSecure( in.readBoolean());
        clientCookie.setDiscard( in.readBoolean());
    }

    private void writeObject( ObjectOutputStream out ) throws IOException {
        out.writeObject( cookie.getName() );
        out.writeObject( cookie.getValue() );
        out.writeObject( cookie.getComment() );
        out.writeObject( cookie.getCommentURL() );
        out.writeObject( cookie.getDomain() );
        out.writeLong( cookie.getMaxAge() );
        out.writeObject( cookie.getPath() );
        out.writeObject( cookie.getPortlist() );
        out.writeInt( cookie.getVersion() );
        out.writeBoolean( cookie.getSecure() );
        out.writeBoolean( cookie.getDiscard() );
    }

    /**
     * After deserialization clientCookie is set and is returned; for an instance built directly it
     * is null, so the constructor's cookie is returned.
     */
    public HttpCookie getCookie() {
        HttpCookie bestCookie = cookie;
        if ( clientCookie != null ) {
            bestCookie = clientCookie;
        }
        return bestCookie;
    }

}
