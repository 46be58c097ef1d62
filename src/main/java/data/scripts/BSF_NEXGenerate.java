package data.scripts;
public class BSF_NEXGenerate extends BSF_NormalGenerate { }
