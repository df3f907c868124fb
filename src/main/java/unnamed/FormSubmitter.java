package unnamed;

/** DispatchTask2 kind 3 submits the trimmed name with the two other fields. */
public interface FormSubmitter {
    void submit(String name, String second, String third);
}
