package unnamed;

/**
 * Accessors key1 to key69, all returning String. key7 takes registrationSource then value, both
 * Strings, so a swapped call still compiles.
 */
public interface StringKeys {

  String key1();

  String key2();

  String key3();

  String key4();

  String key5();

  String key6();

  String key7(String registrationSource, String value);

  String key8();

  String key9();

  String key10();

  String key11();

  String key12();

  String key13();

  String key14();

  String key15();

  String key16();

  String key17();

  String key18();

  String key19();

  String key20();

  String key21();

  String key22();

  String key23();

  String key24();

  String key25();

  String key26();

  String key27();

  String key28();

  String key29();

  String key30();

  String key31();

  String key32();

  String key33();

  String key34();

  String key35(String constant);

  String key36();

  String key37();

  String key38();

  String key39();

  String key40();

  String key41();

  String key42();

  String key43();

  String key44();

  String key45();

  String key46();

  String key47();

  String key48();

  String key49();

  String key50();

  String key51();

  String key52();

  String key53();

  String key54();

  String key55();

  String key56();

  String key57();

  String key58();

  String key59();

  String key60();

  String key61();

  String key62();

  String key63();

  String key64();

  String key65();

  String key66();

  String key67();

  String key68();

  String key69();
}
