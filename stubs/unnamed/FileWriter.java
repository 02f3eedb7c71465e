// FileWriter stands in for the output a FileSource (a file-backed value's serializer) stores its value through;
// no caller calls a member of it.
package unnamed;

public interface FileWriter {
}
